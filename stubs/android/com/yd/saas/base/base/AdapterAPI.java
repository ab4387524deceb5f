/*
 * Stand-in for the YD mediation SDK's AdapterAPI (com.yd.saas), which is not served. The service interface that network adapters are found under.
 */
package com.yd.saas.base.base;

public interface AdapterAPI {
}
