/*
 * Resource id of the network security config XML; never instantiated.
 */
package com.dorvilix.chaohaoyun.dispatch;

public final class R$xml {
  private R$xml() {
  }

  public static int network_security_config = 2132082712;
}
