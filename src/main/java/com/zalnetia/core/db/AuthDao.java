package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.User;

import io.reactivex.Single;

import xd.c_2;
import xd.g_2;

/**
 * Access to stored User rows; the same user is exposed as a plain value, LiveData, Single, g_2 or
 * c_2.
 */
public abstract class AuthDao {

    public abstract void saveUser(User user);

    public abstract void updateUser(User user);

    public abstract User getByUserId(String userId);

    public abstract g_2<User> user();

    public abstract LiveData<User> getLiveCurrentUser();

    public abstract Single<User> getCurrentUser();

    public abstract g_2<User> currentUser();

    public abstract c_2<User> checkCurrentUser();

    public abstract User getCurrentUserById();

    public abstract Single<User> getUser();

    public abstract Single<User> getSingleByUserId(String userId);

    public abstract c_2<User> currentUnauthorizedUser();

    public abstract void deleteAll();

    /**
     * Unlike deleteAll, hands its result back through a Single.
     */
    public abstract Single<Integer> deleteUsers();

}
