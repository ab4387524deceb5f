/*
 * Holds static int resource ids that the web module's binding classes pass to view lookups; the
 * private constructor stops instantiation.
 */
package com.dorvilix.chaohaoyun.web;

public final class R$id {
   public static int barTitle = 2131296574;
   public static int base_content = 2131296578;
   public static int common_toolbar = 2131296804;
   public static int ll_content = 2131298736;
   public static int menuClose = 2131299150;
   public static int menuRight = 2131299151;
   public static int srl_content = 2131300627;

   private R$id() {
   }
}
