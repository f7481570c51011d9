package org.cocos2dx.lib;

public final class R {
    private R() { }
 
    public static final class string {
        private string() { }
        public static int done = 2131492867;
        public static int go = 2131492868;
        public static int next = 2131492871;
        public static int search = 2131492879;
        public static int send = 2131492880;
    }
 

}
