/*
 * Declares saving, updating, clearing and observing stored Group objects; GroupDao_Impl supplies
 * the bodies.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.Group;

import java.util.List;

import io.reactivex.Flowable;

public abstract class GroupDao {

    public abstract void saveGroup(Group group);

    public abstract void deleteAll();

    public abstract Flowable<List<Group>> getAll();

    public abstract void updateGroup(Group group);
}
