/*
 * Process-wide singleton holding one flag that marks a face verification as in progress;
 * setFaceVerifyProcessing sets or clears it.
 */
package com.sqgame.face.recognition.manager;

public class FaceRecognitionManager {

    private static FaceRecognitionManager instance;
    private boolean faceVerifyProcessing;

    public static FaceRecognitionManager getInstance() {
        if (instance == null) {
            instance = new FaceRecognitionManager();
        }
        return instance;
    }

    public void setFaceVerifyProcessing(boolean processing) {
        faceVerifyProcessing = processing;
    }
}
