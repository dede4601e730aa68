/*
 * Shows the user's hub notifications, merging what the API returns with what Realm already holds.
 * After a fetch, each notification takes its name and icon from a stored RHubEvent with the same
 * app name, and its read flag from a stored notification with the same id. Stored notifications
 * missing from the reply are deleted, the merged list is saved and shown. Tapping a row marks it
 * read and opens its sub-app, using stored RHubSubAppInfo when present, or else fetching it from
 * the API, saving it and then opening it. The network callbacks reach the fragment only through
 * weak references.
 */
package com.mingle.hub.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.global.realm.callbacks.EmptyTransactionCallback;
import com.mingle.hub.models.HubNotification;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.hub.models.realm.RHubNotification;
import com.mingle.hub.models.realm.RHubSubAppInfo;
import com.mingle.hub.views.adapters.HubNotificationAdapter;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.FragmentHubNotificationsBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.recyclerview.ListDividerDecoration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationsFragment extends BaseFragment implements ItemClickSupport.OnItemClickListener {
	private NotificationsCallback notificationsCallback;
	private FragmentHubNotificationsBinding binding;
	/**
	 * Stays null until a non-empty list has been shown; taps on rows are ignored until then.
	 */
	private HubNotificationAdapter adapter;
	private SubAppInfoCallback subAppCallback;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_notifications, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupRecycler();
		// Runs after the list is set up and shows the spinner; both response and failure hide it
		// again.
		loadNotifications(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		notificationsCallback = null;
		subAppCallback = null;
	}

	private void setupRecycler() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), ListDividerDecoration.VERTICAL));
		ItemClickSupport.getOrCreate(binding.recyclerView).setOnItemClickListener(this);
	}

	/**
	 * Passing false refreshes without showing the spinner.
	 */
	public void loadNotifications(boolean showProgress) {
		if (showProgress) {
			binding.progressBar.setVisibility(View.VISIBLE);
		}
		RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
		String token = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);

		Map<String, Object> params = new Base(getContext()).buildHubParams();
		Call<ArrayList<HubNotification>> call = retrofitHelper.getApi().getHubNotifications(token, params);
		notificationsCallback = new NotificationsCallback(this);
		call.enqueue(notificationsCallback);
	}

	/**
	 * The callback's list holds the stored notifications returned by the Realm query, and the
	 * fetched list is merged against it.
	 */
	private void syncNotifications(final ArrayList<HubNotification> notifications) {
		RealmUtils.queryAsync(TwineApplication.getInstance().getHubService().getRealmConfig(),
				RHubNotification.class, new EmptyQueryCallback<RHubNotification, HubNotification>() {
			@Override
			public void onQueryCompleted(final ArrayList<HubNotification> list) {
				RealmConfiguration config = TwineApplication.getInstance().getHubService().getRealmConfig();
				// A separate Realm instance is opened for the event lookups and closed before the
				// delete and save steps.
				Realm realm = Realm.getInstance(config);
				// Fill in event details and keep the read state of already stored notifications
				for (HubNotification hubNotification : notifications) {
					RHubEvent rEvent = realm.where(RHubEvent.class)
							.equalTo("appName", hubNotification.getAppName())
							.findFirst();
					if (rEvent != null) {
						hubNotification.setIconUrl(rEvent.getLogoUrl());
						hubNotification.setName(rEvent.getName());
					}

					for (HubNotification notification : list) {
						// For example, a fetched id 7 that a stored copy with id 7 has marked read
						// stays read, so the server's list can't reset what the user already
						// opened.
						if (hubNotification.getId() == notification.getId()) {
							hubNotification.setRead(notification.isRead());
							break;
						}
					}
				}

				realm.close();

				// Delete stored notifications that the server no longer returns
				list.removeAll(notifications);
				// The guard matters: with no ids, the query would carry no conditions and findAll
				// would match, and delete, every stored notification.
				if (!list.isEmpty()) {
					RealmUtils.executeTransactionAsync(config,
							RHubNotification.class, new EmptyTransactionCallback<RHubNotification, HubNotification>() {
								@Override
								public void onTransaction(Realm realm, RealmQuery<RHubNotification> query, Object... args) {
									// One condition per id, with query.or() between neighbours but
									// not after the last. Three ids give three conditions and two
									// or() calls.
									for (int i = 0; i < list.size(); i++) {
										query.equalTo("id", Integer.valueOf(list.get(i).getId()));
										if (i < list.size() - 1) {
											query.or();
										}
									}

									query.findAll().deleteAllFromRealm();
								}
							});
				}

				// Saves the merged list, with the filled-in names, icons and read flags, and then
				// shows it.
				RealmUtils.saveList(config, RHubNotification.class, notifications);
				showNotifications(notifications);
			}
		}, new Object[0]);
	}

	private void showNotifications(ArrayList<HubNotification> notifications) {
		// An empty result shows the empty view and leaves any earlier adapter in place.
		if (AppUtils.isCollectionEmpty(notifications)) {
			binding.emptyView.setVisibility(View.VISIBLE);
		} else {
			binding.emptyView.setVisibility(View.GONE);
			adapter = new HubNotificationAdapter(notifications);
			binding.recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void onItemClicked(RecyclerView recyclerView, int position, View v) {
		if (adapter != null) {
			final HubNotification notification = adapter.getNotification(position);
			// The read flag is set on the adapter's own object, saved and redrawn before the
			// sub-app lookup starts.
			notification.setRead(true);
			RealmUtils.save(TwineApplication.getInstance().getHubService().getRealmConfig(),
					RHubNotification.class, notification);
			adapter.notifyDataSetChanged();
			RealmUtils.querySingleAsync(TwineApplication.getInstance().getHubService().getRealmConfig(),
					RHubSubAppInfo.class, new EmptyQuerySingleCallback() {
				@Override
				public RHubSubAppInfo onQuery(RealmQuery query, Object... args) {
					// Finds stored sub-app info whose name equals the notification's app name.
					return (RHubSubAppInfo) query.equalTo("name", notification.getAppName()).findFirst();
				}

				@Override
				public void onQueryCompleted(RealmObjectWrapper realmObjectWrapper) {
					// A null wrapper means no stored info, so the app is fetched from the API.
					if (realmObjectWrapper != null) {
						openSubApp((HubSubAppInfo) realmObjectWrapper);
					} else {
						loadSubAppInfo(notification.getAppName());
					}
				}
			});
		}
	}

	private void openSubApp(final HubSubAppInfo subAppInfo) {
		// The hub service decides whether to ask before joining. Confirming joins the sub-app; the
		// cancel action is null, so declining does nothing.
		if (TwineApplication.getInstance().getHubService().shouldAskToJoin(getContext(), subAppInfo)) {
			DialogHelper.showConfirm(getContext(), "",
					getString(R.string.tw_hub_would_you_like_to_join_this_event),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							TwineApplication.getInstance().getHubService().joinSubApp(getContext(), subAppInfo);
						}
					}, null);
		} else {
			TwineApplication.getInstance().getHubService().openSubApp(getContext(), subAppInfo);
		}
	}

	private void loadSubAppInfo(String name) {
		RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
		String token = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);

		Map<String, Object> params = new Base(getContext()).buildHubParams();
		Call<HubSubAppInfo> call = retrofitHelper.getApi().getSubAppInfo(token, name, params);
		subAppCallback = new SubAppInfoCallback(this);
		call.enqueue(subAppCallback);
	}

	private static class NotificationsCallback extends ApiCallback<ArrayList<HubNotification>> {
		private WeakReference<NotificationsFragment> fragmentRef;

		NotificationsCallback(NotificationsFragment fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void onResponse(Call<ArrayList<HubNotification>> call, Response<ArrayList<HubNotification>> response) {
			// The spinner is hidden for any response. A null body keeps the list already shown,
			// and the empty view appears only if nothing has been shown yet.
			if (fragmentRef.get() != null) {
				fragmentRef.get().binding.progressBar.setVisibility(View.GONE);
				if (response.body() != null) {
					fragmentRef.get().syncNotifications(response.body());
				} else if (fragmentRef.get().adapter == null) {
					fragmentRef.get().binding.emptyView.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onFailure(Call<ArrayList<HubNotification>> call, Throwable t) {
			// The base class handling runs first, then the spinner is hidden.
			super.onFailure(call, t);
			if (fragmentRef.get() != null) {
				fragmentRef.get().binding.progressBar.setVisibility(View.GONE);
			}
		}
	}

	private static class SubAppInfoCallback extends ApiCallback<HubSubAppInfo> {
		private WeakReference<NotificationsFragment> fragmentRef;

		private SubAppInfoCallback(NotificationsFragment fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void onResponse(Call<HubSubAppInfo> call, Response<HubSubAppInfo> response) {
			// The info is saved even when the fragment is no longer added, so a later tap finds it
			// in Realm; opening it needs an attached fragment for its context.
			if (fragmentRef.get() != null && response.errorBody() == null && response.body() != null) {
				TwineApplication twineApplication = TwineApplication.getInstance();
				RealmUtils.save(twineApplication.getHubService().getRealmConfig(),
						RHubSubAppInfo.class, response.body());
				if (fragmentRef.get().isAdded()) {
					fragmentRef.get().openSubApp(response.body());
				}
			}
		}
	}
}
