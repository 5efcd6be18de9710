/*
 * Callbacks for the app update flow: download progress, a version to download or install, a
 * no-memory message, and restarting the home activity.
 */
package app.update;

import be.evvaria.meridianbet.core.room.model.NewVersionModel;

public interface UpdateView {

    void showDownloadProgress(int progress);

    void setNewVersionForDownload(NewVersionModel version);
    void showInstallForUpdate(NewVersionModel version);
    void showNoMemoryMessage();
    void restartHomeActivity();

}
