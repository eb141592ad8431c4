/*
 * Moshi adapter that turns a JSON list of experiments into a map keyed by experiment ID and back.
 * Reading fills a LinkedHashMap in list order, and writing emits the map's values as a list.
 */
package com.qonversion.android.sdk.internal.dto;

import com.qonversion.android.sdk.dto.experiments.QExperimentInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

import kotlin.collections.CollectionsKt;

public final class QExperimentsAdapter {

  @ToJson
  private final List<QExperimentInfo> toJson(Map<String, QExperimentInfo> experiments) {
    return CollectionsKt.toList(experiments.values());
  }

  @FromJson
  public final Map<String, QExperimentInfo> fromJson(List<QExperimentInfo> experiments) {
    Map<String, QExperimentInfo> experimentsById = new LinkedHashMap<>();

    for (QExperimentInfo item : experiments) {
      // With duplicate IDs, the later item replaces the earlier one but keeps its slot: items A(id
      // 1), B(id 2), C(id 1) give {1: C, 2: B}.
      experimentsById.put(item.getExperimentID(), item);
    }

    return experimentsById;
  }

}
