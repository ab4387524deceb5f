/*
 * Predicate built from two other predicates: test passes both of them and the argument to
 * FeaturePredicateSupport.testBoth, and and, or and negate wrap this instance through the same
 * support class.
 */
package com.dorvilix.chaohaoyun.core;

import com.yd.saas.common.util.feature.Predicate;

/**
 * 组合谓词。
 * <p>
 * 持有两个谓词，测试时交由 {@link FeaturePredicateSupport} 组合判断。
 */
public final class CombinedPredicate implements Predicate {

    /**
     * Both predicates are final, so they are fixed at construction and never replaced.
     */
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object o) {
        return FeaturePredicateSupport.testBoth(first, second, o);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return FeaturePredicateSupport.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return FeaturePredicateSupport.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return FeaturePredicateSupport.or(this, predicate);
    }

}
