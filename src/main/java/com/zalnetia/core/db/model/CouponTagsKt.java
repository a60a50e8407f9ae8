/*
 * Maps an API tag group to a CouponTags. It keeps the group's type and turns each tag into a
 * CouponTagsName holding that tag's id and name, in the original order.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.ContentModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class CouponTagsKt {
    public static final CouponTags toTags(ContentModel.TagsData tagsData) {
        Intrinsics.checkNotNullParameter(tagsData, "<this>");
        String type = tagsData.getType();
        Iterable<ContentModel.TagsDataName> tags = tagsData.getTags();
        // Capacity comes from the tag list's size when it is a collection and is 10 otherwise; an
        // empty tag list gives an empty name list.
        Collection tagNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
        Iterator<ContentModel.TagsDataName> tagIterator = tags.iterator();
        while (tagIterator.hasNext()) {
            tagNames.add(toTagsName(tagIterator.next()));
        }
        // The mapped names are copied into a fresh ArrayList before being stored.
        return new CouponTags(type, new ArrayList(tagNames));
    }

    public static final CouponTagsName toTagsName(ContentModel.TagsDataName tagsDataName) {
        Intrinsics.checkNotNullParameter(tagsDataName, "<this>");
        return new CouponTagsName(tagsDataName.getTagId(), tagsDataName.getName());
    }
}
