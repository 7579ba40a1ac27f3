package io.doorbell.android;

public final class R {
    public static final class dimen {
        public static final int form_side_padding = 0x7f080045;
    }

    public static final class string {
        public static final int doorbell_cancel = 0x7f0b0043;
        public static final int doorbell_email_hint = 0x7f0b0041;
        public static final int doorbell_message_hint = 0x7f0b0040;
        public static final int doorbell_send = 0x7f0b0042;
        public static final int doorbell_sending = 0x7f0b0044;
        public static final int doorbell_title = 0x7f0b003f;
        public static final int doorbell_version = 0x7f0b003e;
    }
}
