/*
 * Passes Aria's start, running and complete callbacks for a DownloadTask on to the annotated
 * methods of the WebActivity given to setListener.
 */
package com.norvotec.eazyloan91.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class WebActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private WebActivity obj;

  @Override public void onTaskStart(DownloadTask task) {
    obj.onTaskStart(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  /**
   * The cast means any listener object that is not a WebActivity throws ClassCastException.
   */
  @Override public void setListener(Object obj) {
    this.obj = (WebActivity) obj;
  }
}
