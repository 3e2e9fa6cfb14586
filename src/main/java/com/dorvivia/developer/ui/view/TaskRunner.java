/*
 * AsyncTask whose behaviour is chosen by mode, with payload cast to what that mode needs. In mode
 * 0 the payload is a ContactActivity. Contacts load off the main thread, then onPostExecute, on
 * the main thread, installs a new ChoiceAdapter over the loaded list and dismisses the progress
 * dialog. Other modes return null and do nothing afterwards.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.os.AsyncTask;

import com.dorvivia.developer.caller.ui.contact.ContactActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 异步任务
public final class TaskRunner extends AsyncTask {
    public final int mode;
    public final Object payload;

    public TaskRunner(Object payload, int mode) {
        super();
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Mode 0 loads contacts (the permission-check mode waits in unbuilt/sdk-cases).
        switch (this.mode) {
            case 0:
                Integer[] numbers = (Integer[]) params;
                ContactActivity contactActivity = (ContactActivity) this.payload;
                try {
                    // Any exception is swallowed, so the task still completes and the dialog is
                    // still dismissed.
                    ContactActivity.loadContacts(contactActivity);
                } catch (Exception e) {
                    // ignore
                }
                return null;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object value) {
        switch (this.mode) {
            case 0: {
                Integer result = (Integer) value; // 笔记：刷新通讯录
                ContactActivity contactActivity = (ContactActivity) this.payload;
                // If loading left contacts null, an empty list is used so the adapter always gets
                // a non-null list.
                if (contactActivity.contacts == null) {
                    contactActivity.contacts = new ArrayList();
                }

                ArrayList list = contactActivity.contacts;
                ChoiceAdapter adapter = new ChoiceAdapter(1);
                adapter.listener = new AreaCodeItemListener(adapter, 4);
                adapter.activity = contactActivity;
                adapter.items = list;
                contactActivity.contactAdapter = adapter;
                contactActivity.contactListView.setAdapter(adapter);
                contactActivity.contactAdapter.notifyDataSetChanged();
                contactActivity.progressDialog.dismiss();
                break;
            }

        }
    }
}
