/*
 * Pairs a Flashs value and a Videos value in one object. Each is read and replaced through its own
 * getter and setter, and both start as null.
 */
package com.brisario.brisario.mvp.model.entity;

public class VideoIndexData {
  /**
   * Stored as given; nothing here checks for null before returning it.
   */
  private Flashs advertising;
  private Videos video;

  public Videos getVideo() {
    return video;
  }

  public Flashs getAdvertising() {
    return advertising;
  }

  public void setVideo(Videos video) {
    this.video = video;
  }

  public void setAdvertising(Flashs advertising) {
    this.advertising = advertising;
  }
}
