/*
 * Binds the fragment_agent_login layout and exposes its two SpinnerButtons, the pickFromList
 * Button and the appbar binding as fields. It also holds an AgentLoginViewModel variable. The
 * subclass must implement setViewModel to store the model in mViewModel and schedule a rebind, and
 * getViewModel reads it back. The static inflate and bind overloads either create the view tree
 * from the layout or wrap an existing one. They use the default binding component unless one is
 * given.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.login.agent.AgentLoginViewModel;
import com.talrimex.self_service.ui.view.SpinnerButton;

public abstract class AgentLoginBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerButton agentLogin;

  /**
   * Holds a ViewAppbarBinding rather than a view, so the app bar's own views are reached through
   * this nested binding.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final SpinnerButton generateToken;

  @NonNull
  public final Button pickFromList;

  @Bindable
  protected AgentLoginViewModel mViewModel;

  /**
   * The subclass supplies the four views, already cast to these types, from its mapped view array.
   */
  protected AgentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinnerButton agentLogin, ViewAppbarBinding appbar, SpinnerButton generateToken, Button pickFromList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLogin = agentLogin;
    this.appbar = appbar;
    this.generateToken = generateToken;
    this.pickFromList = pickFromList;
  }

  /**
   * Abstract so that the concrete binding can register the model and set its dirty bit along with
   * storing it.
   */
  public abstract void setViewModel(@Nullable AgentLoginViewModel viewModel);

  @Nullable
  public AgentLoginViewModel getViewModel() {
    // Returns whatever was last set, or null if setViewModel has not yet been called.
    return mViewModel;
  }

  @NonNull
  public static AgentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgentLoginBinding>inflateInternal(inflater, R.layout.fragment_agent_login, root, attachToRoot, component);
  }

  @NonNull
  public static AgentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root and its layout_*
    // attributes apply only after that.
    return ViewDataBinding.<AgentLoginBinding>inflateInternal(inflater, R.layout.fragment_agent_login, null, false, component);
  }

  public static AgentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_agent_login tree for this cast to hold.
    return (AgentLoginBinding)bind(component, view, R.layout.fragment_agent_login);
  }
}
