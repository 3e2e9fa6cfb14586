package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * The placements handed to the ad scheduler, as SchedulerItem entries; empty unless filled.
 */
public final class SchedulerConfig {
    /**
     * Raw list. Each entry is expected to be a SchedulerItem.
     */
    public final ArrayList items = new ArrayList();
}
