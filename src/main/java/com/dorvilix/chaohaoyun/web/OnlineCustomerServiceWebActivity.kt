/*
 * The online customer-service page: a WebActivity under its own route, showing the page that the
 * caller passes in web_url_key.
 */
package com.dorvilix.chaohaoyun.web

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/web/OnlineCustomerServiceWebActivity")
class OnlineCustomerServiceWebActivity : WebActivity()
