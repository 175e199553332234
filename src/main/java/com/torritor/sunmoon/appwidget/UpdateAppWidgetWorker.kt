/*
 * WorkManager job: each run calls SunAppWidget.update with the application context, then reports
 * success if that call returns normally.
 */
package com.torritor.sunmoon.appwidget

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class UpdateAppWidgetWorker(context: Context, workerParams: WorkerParameters ) : Worker(context, workerParams) {
    override fun doWork(): Result {
        SunAppWidget.update(applicationContext);
        return Result.success();
    }
}
