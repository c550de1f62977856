/* libnative-lib.so for MainActivity's System.loadLibrary("native-lib"); the code calls no native function. */
