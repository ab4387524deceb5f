/*
 * Holds int view IDs; PermissionItemBinding.bind looks up three of them and names any missing one
 * in its error.
 */
package com.dorvilix.chaohaoyun.permission;

public final class R$id {
  public static int authorized_state = 2131296557;

  public static int description = 2131296915;

  public static int name = 2131299533;

  public static int recyclerView = 2131299823;

  private R$id() {}
}
