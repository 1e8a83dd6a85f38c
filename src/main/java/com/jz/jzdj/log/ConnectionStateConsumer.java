/*
 * Drives the shared LogReporter.reportJob handle from a stream of connection states: a true value
 * starts the report loop and a false one stops it and clears the handle.
 */
package com.jz.jzdj.log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import io.reactivex.functions.Consumer;

import kotlinx.coroutines.Job;

public final class ConnectionStateConsumer implements Consumer<Boolean> {
   // Starts the report loop when connected and no loop is running; cancels it when disconnected.
   @Override
   public final void accept(Boolean connected) {
      if (connected) {
         Job activeJob = LogReporter.reportJob;
         // A job that has finished or was cancelled counts as absent, so a second loop is never
         // started beside an active one, but a dead one is replaced.
         if (!(activeJob != null && activeJob.isActive())) {
            LogReporter.reportJob = LogReporter.INSTANCE.loopStart();
            return;
         }
         return;
      }
      Job reportJob = LogReporter.reportJob;
      if (reportJob != null) {
         reportJob.cancel(null);
      }
      // Cleared even when it was already null, so the next true value sees no job and starts a
      // fresh loop.
      LogReporter.reportJob = null;
   }
}
