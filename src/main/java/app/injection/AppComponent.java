/*
 * Declares the application-wide singleton Dagger component over AppModule, exposing the
 * application object and three ApiService bindings.
 */
package app.injection;

import app.di.provider.AppModule;
import app.http.ApiService;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import dagger.Component;
import javax.inject.Named;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;

@Component(modules = {AppModule.class})
@Singleton
public abstract interface AppComponent
{
  // The FIR, Normal and Card qualifiers keep the three ApiService instances apart, and each must
  // match a binding with the same name.
  @Named("FIR")
  @NotNull
  public abstract ApiService getFirApi();
  
  @Named("Normal")
  @NotNull
  public abstract ApiService getNormalApi();
  
  @Named("Card")
  @NotNull
  public abstract ApiService getCardApi();
  
  @NotNull
  public abstract AWashCarApplication getContext();
}
