// Stand-in for Matisse's ImageEngine, written from this app's calls. The system picker used here draws its own
// thumbnails, so an engine is only handed over.
package com.zhihu.matisse.engine;

public interface ImageEngine { }
