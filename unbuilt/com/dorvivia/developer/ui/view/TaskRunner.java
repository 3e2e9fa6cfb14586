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
        // Mode 0 loads contacts; any other mode checks permissions in the background.
        switch (this.mode) {
            case 0:
                Integer[] numbers = (Integer[]) params;
                ContactActivity contactActivity = (ContactActivity) this.payload;
                // A failed contact load is ignored; onPostExecute still builds the list, empty if
                // none loaded.
                try {
                    ContactActivity.loadContacts(contactActivity);
                } catch (Exception e) {
                    // ignore
                }
                return null;
            default:
                Void[] voids = (Void[]) params;
                NumberSearchDao numberSearchDao = (NumberSearchDao) this.payload;
                PolicyLauncher policyLauncher = (PolicyLauncher) numberSearchDao.launcher;
                String[] permissions = (String[]) numberSearchDao.permissions;
                // Sized for one entry; the list grows if more permissions are denied.
                ArrayList deniedList = new ArrayList(1);
                int count = permissions.length;

                for (int index = 0; index < count; ++index) {
                    String p = permissions[index];
                    String[] strings = new String[]{p};
                    Context context = policyLauncher.getContext();
                    PermissionCheck grantCheck = PermissionCheck.grantCheck;
                    if (!grantCheck.check(context, strings)) { // 笔记：检查是否获得了权限，没有的话加入到数组内
                        deniedList.add(p);
                    } else {
                        PermissionCheck secondaryCheck = PermissionCheck.secondaryCheck;
                        if (!secondaryCheck.check(context, strings)) {
                            deniedList.add(p);
                        }
                    }
                }
                return deniedList;
        }
    }

    @Override
    public final void onPostExecute(Object value) {
        switch (this.mode) {
            case 0: {
                Integer result = (Integer) value; // 笔记：刷新通讯录
                ContactActivity contactActivity = (ContactActivity) this.payload;
                // Makes sure the adapter never gets a null list.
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
                // The progress dialog closes only after the adapter is set, whether or not loading
                // succeeded.
                contactActivity.progressDialog.dismiss();
                break;
            }
            default: {
                List result = (List) value;

                if (result.isEmpty()) { // 所有权限均已获得
                    NumberSearchDao dao = (NumberSearchDao) this.payload;
                    // With no placement, nothing is requested even though all permissions were
                    // granted.
                    if (dao.placement != null) {
                        List allRequestedPermissions = Arrays.asList((String[]) dao.permissions);

                        try {
                            ((AdPlacement) dao.placement).callContact(allRequestedPermissions);
                        } catch (Exception e) {
                            ViewCallbackAdapter callback = (ViewCallbackAdapter) dao.callback;
                            if (callback != null) {
                                callback.requestCallPermission(allRequestedPermissions);
                            }
                        }
                    }
                } else { // 存在未获得的权限
                    ViewCallbackAdapter callback = (ViewCallbackAdapter) ((NumberSearchDao) this.payload).callback;
                    if (callback != null) {
                        callback.requestCallPermission(result);
                    }
                }
                return;
            }

        }
    }
}
