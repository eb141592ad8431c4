// Stand-in for the Qonversion SDK's experiment info (see Qonversion.kt): a plain Java class, so that
// Moshi reads and writes it by its field.
package com.qonversion.android.sdk.dto.experiments;

public final class QExperimentInfo {
    private final String experimentID;

    public QExperimentInfo(String experimentID) {
        this.experimentID = experimentID;
    }

    public String getExperimentID() {
        return experimentID;
    }
}
