package i.b.a.o.w.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.resource.bitmap.CenterCrop.
 */
public class k_2 extends CenterCrop {
}
