/*
 * Builds a one-line description of a file transfer; describeTransfer only forwards to
 * describeTransferReason.
 */
package com.dorvilix.chaohaoyun.core

import java.io.File

/**
 * @ClassName: FileOperationFormatter
 * @Description: 生成 "文件 -> 目标: 原因" 形式的描述
 */
object FileOperationFormatter {

  fun describeTransfer(
    target: File,
    dest: File?,
    reason: String?
  ): String = describeTransferReason(target, dest, reason)

  fun describeTransferReason(
    target: File,
    dest: File?,
    reason: String?
  ): String {
    // Null parts are dropped: target a, dest b, reason x gives "a -> b: x"; with dest null it
    // gives "a: x".
    return buildString {
      append(target)
      if (dest != null)
        append(" -> $dest")
      if (reason != null)
        append(": $reason")
    }
  }

}
