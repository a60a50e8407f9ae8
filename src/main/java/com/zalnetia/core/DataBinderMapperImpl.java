/*
 * Tells the Android data binding framework which other mappers to consult: the base adapters
 * mapper and the mapper in the api package.
 */
package com.zalnetia.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	// Allocates an empty layout lookup table that is not kept.
	static {
		new SparseIntArray(0);
	}

  @Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 2 matches the two mappers added; each call creates new mapper instances rather
		// than reusing earlier ones.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.zalnetia.api.DataBinderMapperImpl());
		return result;
	}
}
