/*
 * Holds int resource ids for this module's XML resource files, used when looking those files up.
 */
package com.dorvilix.chaohaoyun.base;

public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int bank_card_item_scene = 2132082689;
    public static int data_extraction_rules = 2132082694;
    public static int network_security_config = 2132082712;

    private R$xml() {
    }
}
