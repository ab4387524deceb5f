/*
 * Static layout ids used by the web bindings' inflate methods; the class cannot be instantiated.
 */
package com.dorvilix.chaohaoyun.web;

public final class R$layout {
   public static int activity_web = 2131492922;
   public static int fragment_web = 2131493140;

   private R$layout() {
   }
}
