/*
 * Records List<StreetViewBean> as a supertype argument, readable at runtime.
 */
package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.ui.streetview.entity.StreetViewBean

class StreetViewBeanListType : TypeToken<List<StreetViewBean>>()
