/*
 * Registers route groups with the ARouter root table, mapping each group name to the class that
 * loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$validate implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // If a name is already present, it now maps to this class instead, as Map.put replaces
        // earlier values.
        routes.put("affiliation", ARouter$$Group$$affiliation.class);
        routes.put("base", ARouter$$Group$$base.class);
        routes.put("validate", ARouter$$Group$$validate.class);
    }
}
