/* Stand-in for libgame, the game's C++ side of the cocos2d-x engine: it says each value that Java hands it. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_velvetor_monstertower_JniListener_setlangageinfo(JNIEnv *env, jclass cls, jint langageNo) {
	fprintf(stderr, "game: language %d\n", langageNo);
}

JNIEXPORT void JNICALL Java_velvetor_monstertower_JniListener_setmarketinfo(JNIEnv *env, jclass cls, jint marketNo) {
	fprintf(stderr, "game: market %d\n", marketNo);
}

JNIEXPORT void JNICALL Java_velvetor_monstertower_JniListener_purchaseitem(JNIEnv *env, jclass cls, jstring result) {
	const char *text = (*env)->GetStringUTFChars(env, result, NULL);
	fprintf(stderr, "game: purchase %s\n", text);
	(*env)->ReleaseStringUTFChars(env, result, text);
}
