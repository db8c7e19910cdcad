package app.measurement

suspend fun SyncMeasurementEngine.fetchAllSuspend(): Any {
    return measurementApi.getMeasurementApiStatus()
}
