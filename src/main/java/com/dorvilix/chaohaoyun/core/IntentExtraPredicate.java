/*
 * Predicate that casts each tested object to Uri and passes it, with the stored key, to
 * IntentSanitizer.Builder.k; and, or and negate build their combined predicates through
 * UtilPredicateSupport.
 */
package com.dorvilix.chaohaoyun.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Uri 谓词。
 * <p>
 * 持有一个字符串，测试时交由 IntentSanitizer.Builder 校验给定的 Uri。
 */
public final class IntentExtraPredicate implements Predicate {
    public final String key;

    public IntentExtraPredicate(String key) {
        this.key = key;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return UtilPredicateSupport.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return UtilPredicateSupport.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return UtilPredicateSupport.or(this, predicate);
    }

    @Override
    public final boolean test(Object ex) {
        // Any argument that is not a Uri throws ClassCastException before k is called.
        return IntentSanitizer.Builder.k(key, (Uri) ex);
    }

}
