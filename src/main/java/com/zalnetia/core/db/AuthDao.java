/*
 * Declares the operations on stored User records that a subclass must implement: saving, updating,
 * lookups by user id or of the current user, and deletion.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.User;

import io.reactivex.Single;

import io.reactivex.Maybe;
import io.reactivex.Flowable;

/**
 * Access to stored User rows; the same user is exposed as a plain value, LiveData, Single, Flowable or
 * Maybe.
 */
public abstract class AuthDao {

    public abstract void saveUser(User user);

    public abstract void updateUser(User user);

    public abstract User getByUserId(String userId);

    public abstract Flowable<User> user();

    public abstract LiveData<User> getLiveCurrentUser();

    public abstract Single<User> getCurrentUser();

    public abstract Flowable<User> currentUser();

    public abstract Maybe<User> checkCurrentUser();

    public abstract User getCurrentUserById();

    public abstract Single<User> getUser();

    public abstract Single<User> getSingleByUserId(String userId);

    public abstract Maybe<User> currentUnauthorizedUser();

    public abstract void deleteAll();

    /**
     * Unlike deleteAll, which returns nothing, this one delivers its Integer result through a
     * Single.
     */
    public abstract Single<Integer> deleteUsers();

}
