/*
 * Single shared exception object for empty data; every throw reuses one instance and trace.
 */
package net.taltatix.base.exception

object NullDataException : Exception("数据为空")
