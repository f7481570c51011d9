package com.game.usdk.lib;

public final class R {

    public static final class anim extends com.global.xddq.xddq_zbysx.R.anim {

    }

    public static final class array extends com.global.xddq.xddq_zbysx.R.array {

    }

    public static final class attr extends com.global.xddq.xddq_zbysx.R.attr {

    }

    public static final class bool extends com.global.xddq.xddq_zbysx.R.bool {

    }

    public static final class color extends com.global.xddq.xddq_zbysx.R.color {

    }

    public static final class dimen extends com.global.xddq.xddq_zbysx.R.dimen {

    }

    public static final class drawable extends com.global.xddq.xddq_zbysx.R.drawable {

    }

    public static final class id extends com.global.xddq.xddq_zbysx.R.id {

    }

    public static final class integer extends com.global.xddq.xddq_zbysx.R.integer {

    }

    public static final class layout extends com.global.xddq.xddq_zbysx.R.layout {

    }

    public static final class mipmap extends com.global.xddq.xddq_zbysx.R.mipmap {

    }

    public static final class raw extends com.global.xddq.xddq_zbysx.R.raw {

    }

    public static final class string extends com.global.xddq.xddq_zbysx.R.string {

    }

    public static final class style extends com.global.xddq.xddq_zbysx.R.style {

    }

    public static final class styleable extends com.global.xddq.xddq_zbysx.R.styleable {

    }

    public static final class xml extends com.global.xddq.xddq_zbysx.R.xml {

    }
}
