/*
 * Holds one unique Symbol that marks that no decision has been made.
 */
package com.dorvilix.chaohaoyun.core

/**
 * @ClassName: DecisionHolder
 * @Description: 尚未决定状态的标记
 */
object DecisionHolder{
   val NO_DECISION: Any  = Symbol("NO_DECISION")
}
