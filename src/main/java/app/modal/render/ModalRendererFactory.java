/*
 * Supplies ModalRenderer instances. Each get() call takes one value from each of the three
 * injected providers, in the order config, inflater, render data, and builds a new ModalRenderer
 * from them. No renderer is cached between calls.
 */
package app.modal.render;

import android.view.LayoutInflater;

import app.display.Config;
import app.inject.Provider;
import db.RenderData;

public final class ModalRendererFactory implements Provider<ModalRenderer> {
  public final Provider<Config> configProvider;
  public final Provider<LayoutInflater> inflaterProvider;
  public final Provider<RenderData> renderDataProvider;

  public ModalRendererFactory(Provider<Config> configprovider,
      Provider<LayoutInflater> inflaterprovider,
      Provider<RenderData> renderdataprovider) {
    this.configProvider = configprovider;
    this.inflaterProvider = inflaterprovider;
    this.renderDataProvider = renderdataprovider;
  }

  @Override
  public final ModalRenderer get() {
    return new ModalRenderer(configProvider.get(), inflaterProvider.get(), renderDataProvider.get());
  }
}
