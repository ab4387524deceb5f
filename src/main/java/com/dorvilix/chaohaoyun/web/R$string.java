/*
 * Static string resource id holder for the web module; the class cannot be instantiated.
 */
package com.dorvilix.chaohaoyun.web;

public final class R$string {
   public static int app_name = 2131886291;

   private R$string() {
   }
}
