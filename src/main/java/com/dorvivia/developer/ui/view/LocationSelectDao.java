package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * Room DAO returned by AppDatabase.locationSelectDao(); despite the name it serves the friend_list
 * table (implemented by LocationSelectDaoImpl).
 */
public interface LocationSelectDao {
    void insertAll(List<FriendBean.DataDTO> list);

    void deleteAll();

    ArrayList<FriendBean.DataDTO> getAllFriends();

    /**
     * A Room Flowable: it emits the current count, then emits again after each change to
     * friend_list.
     */
    Flowable<Integer> getFriendsCount();
}
