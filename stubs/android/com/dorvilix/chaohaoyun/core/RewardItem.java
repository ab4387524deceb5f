/*
 * Stand-in for the JT ad SDK's RewardItem (com.sollalin.mob; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. The reward that a watched video earns.
 */
package com.dorvilix.chaohaoyun.core;

public class RewardItem {
    private final String name;
    private final int amount;

    public RewardItem(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }
}
