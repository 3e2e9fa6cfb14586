package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;

import java.util.ArrayList;

/**
 * The fixed list of subscription plans (VipSubscriptions.PLANS).
 */
public final class SubsIdConstants extends ArrayList<SubsItem> {
}
