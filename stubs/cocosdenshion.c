/* Stand-in for libcocosdenshion, the cocos2d-x engine's sound engine: it plays nothing. */
