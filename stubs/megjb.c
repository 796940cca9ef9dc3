/* Stand-in for libmegjb.so, the billing SDK's native library, which can't be had: it holds nothing. */
