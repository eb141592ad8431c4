// Stand-in for the Qonversion SDK's experiment info (see Qonversion.kt).
package com.qonversion.android.sdk.dto.experiments

class QExperimentInfo(val experimentID: String)
