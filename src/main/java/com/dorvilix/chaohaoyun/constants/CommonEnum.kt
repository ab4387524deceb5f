/*
 * Evaluation pairs each rating score from 1 to 5 with its display text, and textForScore returns
 * the text for a given score.
 */
package com.dorvilix.chaohaoyun.constants

class CommonEnum {
    enum class Evaluation(var score: Int, var text: String) {
        BAD(1, "差"), POOR(2, "较差"), GENERAL(3, "一般"), SATISFACTION(4, "满意"), EXCELLENT(5, "优秀");

        companion object {
            fun textForScore(score: Int): String {
                when (score) {
                    BAD.score -> return BAD.text
                    POOR.score -> return POOR.text
                    GENERAL.score -> return GENERAL.text
                    SATISFACTION.score -> return SATISFACTION.text
                    EXCELLENT.score -> return EXCELLENT.text
                }
                // A score outside 1 to 5, such as 0 or 6, falls back to the text of EXCELLENT.
                return "优秀"
            }
        }
    }
}
