package com.jz.jzdj;

/**
 * Binding variable ids of the app module (normally written by the databinding compiler). The values
 * are the ones com.jz.jzdj.DataBinderMapperImpl.InnerBrLookup names and the binding classes'
 * setVariable checks use.
 */
public class BR {
  public static final int _all = 0;

  public static final int followVM = 1;

  public static final int item = 2;

  public static final int likeVM = 3;

  public static final int viewModel = 4;

  public static final int vm = 5;
}
