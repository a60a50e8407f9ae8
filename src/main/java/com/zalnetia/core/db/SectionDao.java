/*
 * Declares the section data operations and builds a replace-all from them: deleteAll followed by
 * saveAll, which the subclass wraps in a transaction.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Section;

import java.util.List;

import io.reactivex.Maybe;

public abstract class SectionDao {
    public abstract LiveData<List<Section>> getAll();

    public abstract Maybe<List<Section>> getAllRx();

    public abstract LiveData<String> loadBySection(long sectionId);

    public abstract Maybe<String> loadBySectionRx(long sectionId);

    public abstract void saveAll(List<Section> sections);

    public abstract void deleteAll();

    /**
     * Order matters: running saveAll first would let deleteAll wipe the new rows as well.
     */
    public void deleteAndInsertInTransaction(List<Section> sections) {
        deleteAll();
        saveAll(sections);
    }
}
