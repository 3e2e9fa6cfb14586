/*
 * Keeps the task list passed in at construction, for use as a Huawei task OnSuccessListener.
 */
package com.dorvivia.developer.ui.view;

import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.List;

public final class ListSuccessListener implements OnSuccessListener {
    public final List tasks;

    public ListSuccessListener(List tasks) {
        this.tasks = tasks;
    }


}
