/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar): the rating bar that layouts
 * place; its stars are BaseRatingBar's.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
