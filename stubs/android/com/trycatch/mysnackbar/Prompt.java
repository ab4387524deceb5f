/*
 * Stand-in for TSnackbar's prompt themes (com.trycatch.mysnackbar, not served by Maven Central):
 * the background colour of a success, error or warning bar.
 */
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS(0xFF4CAF50),
    ERROR(0xFFF44336),
    WARNING(0xFFFF9800);

    final int color;

    Prompt(int color) {
        this.color = color;
    }
}
