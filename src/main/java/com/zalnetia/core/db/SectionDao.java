package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Section;

import java.util.List;

import xd.c_2;

public abstract class SectionDao {
    public abstract LiveData<List<Section>> getAll();

    public abstract c_2<List<Section>> getAllRx();

    public abstract LiveData<String> loadBySection(long sectionId);

    public abstract c_2<String> loadBySectionRx(long sectionId);

    public abstract void saveAll(List<Section> sections);

    public abstract void deleteAll();

    /**
     * Not atomic by itself. SectionDao_Impl wraps this call in one transaction, so a failed save
     * also undoes the delete.
     */
    public void deleteAndInsertInTransaction(List<Section> sections) {
        deleteAll();
        saveAll(sections);
    }
}
