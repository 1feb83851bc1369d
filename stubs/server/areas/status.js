// Status updates: statuses kept per user for 24 hours, delivered to the friends the owner's
// privacy allows, acks (2 received, 3 viewed) passed back to the owner, mute, delete, privacy.
'use strict';

const DAY_MS = 24 * 60 * 60 * 1000;

module.exports = (ctx) => {
    const { state, emitTo, friendIds, newId } = ctx;
    const statuses = new Map();       // owner id -> [status]
    const privacy = new Map();        // owner id -> {type, user_ids}
    const mutes = new Map();          // user id -> Set of muted owner ids
    const pendingAcks = new Map();    // owner id -> [ack] not yet seen by the owner
    const pendingDeleted = new Map(); // user id -> [{doc_id, from, id}] removed while not fetched
    state.statuses = statuses;
    state.statusPrivacy = privacy;

    function isOnline(userId) {
        return state.sockets.has(userId) && state.sockets.get(userId).size > 0;
    }

    function live(ownerId) {
        const now = Date.now();
        const list = (statuses.get(ownerId) || []).filter((s) => now - s.time < DAY_MS);
        statuses.set(ownerId, list);
        return list;
    }

    function canSee(ownerId, viewerId) {
        if (ownerId === viewerId) return true;
        if (!friendIds(ownerId).includes(viewerId)) return false;
        const p = privacy.get(ownerId) || { type: 'my_contacts', user_ids: [] };
        if (p.type === 'my_contacts_except') return !p.user_ids.includes(viewerId);
        if (p.type === 'only_share') return p.user_ids.includes(viewerId);
        return true;
    }

    function audience(ownerId) {
        return friendIds(ownerId).filter((id) => canSee(ownerId, id));
    }

    function findStatus(ownerId, docId) {
        return live(ownerId).find((s) => s.payload.doc_id === docId) || null;
    }

    function push(map, key, value) {
        if (!map.has(key)) map.set(key, []);
        map.get(key).push(value);
    }

    ctx.onConnection((socket, sender) => {
        socket.on('sc_media_status', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const id = String(data.id !== undefined ? data.id : Date.now());
            const docId = String(data.doc_id || data.toDocId || (me._id + '-' + id));
            const time = Number(data.timestamp) > 0 ? Number(data.timestamp) : Date.now();
            const payload = Object.assign({}, data, {
                from: me._id, id: id, doc_id: docId, msisdn: me.msisdn,
                timestamp: time, recordId: newId()
            });
            delete payload.toDocId;
            const list = live(me._id).filter((s) => s.payload.doc_id !== docId);
            const status = { time: time, payload: payload, delivered: new Set(), viewers: new Map() };
            list.push(status);
            statuses.set(me._id, list);
            const answer = { err: 0, from: me._id, doc_id: docId, id: id, recordId: payload.recordId };
            socket.emit('sc_media_status_ack', answer);
            socket.emit('sc_media_status_response', answer);
            for (const friend of audience(me._id)) emitTo(friend, 'sc_media_status', payload);
        });

        socket.on('sc_media_status_ack', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const ownerId = String(data.to || '');
            const status = findStatus(ownerId, String(data.doc_id || ''));
            if (!status || !canSee(ownerId, me._id)) return;
            const ack = {
                err: 0, from: me._id, to: ownerId, doc_id: status.payload.doc_id, id: status.payload.id,
                recordId: status.payload.recordId, status: String(data.status), timestamp: Date.now()
            };
            status.delivered.add(me._id);
            if (ack.status === '3') status.viewers.set(me._id, ack.timestamp);
            if (isOnline(ownerId)) emitTo(ownerId, 'sc_media_message_status_update', ack);
            else if (ack.status === '3') push(pendingAcks, ownerId, ack);
        });

        // Statuses of friends this user may see and has not acknowledged yet.
        socket.on('sc_get_offline_status', (data) => {
            const me = sender((data || {}).from);
            if (!me) return;
            const result = [];
            for (const ownerId of friendIds(me._id)) {
                if (!canSee(ownerId, me._id)) continue;
                for (const s of live(ownerId)) if (!s.delivered.has(me._id)) result.push(s.payload);
            }
            socket.emit('sc_get_offline_status', { err: 0, result: result });
        });

        // Every live status the user may see, the user's own included.
        socket.on('sc_get_media_status', (data) => {
            const me = sender((data || {}).from);
            if (!me) return;
            const result = live(me._id).map((s) => s.payload);
            for (const ownerId of friendIds(me._id)) {
                if (canSee(ownerId, me._id)) for (const s of live(ownerId)) result.push(s.payload);
            }
            socket.emit('sc_get_media_status', { err: 0, result: result });
        });

        // Views of the user's statuses that came in while the user was away.
        socket.on('sc_get_status_ack', (data) => {
            const me = sender((data || {}).from);
            if (!me) return;
            const acks = pendingAcks.get(me._id) || [];
            pendingAcks.delete(me._id);
            socket.emit('sc_get_status_ack', { err: 0, status: acks });
        });

        socket.on('sc_mute_status', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const to = String(data.to || '');
            if (!state.users.has(to)) {
                socket.emit('sc_mute_status', { err: 1, message: 'Unknown user', from: me._id, to: to });
                return;
            }
            if (!mutes.has(me._id)) mutes.set(me._id, new Set());
            if (String(data.status) === '1') mutes.get(me._id).add(to);
            else mutes.get(me._id).delete(to);
            emitTo(me._id, 'sc_mute_status', { err: 0, from: me._id, to: to, status: String(data.status) });
        });

        socket.on('sc_remove_media_status', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const docId = String(data.doc_id || '');
            const status = findStatus(me._id, docId);
            if (!status) {
                socket.emit('sc_remove_media_status', { err: 1, message: 'Unknown status', from: me._id, doc_id: docId });
                return;
            }
            statuses.set(me._id, live(me._id).filter((s) => s !== status));
            const answer = { err: 0, from: me._id, doc_id: docId, id: status.payload.id, recordId: status.payload.recordId };
            emitTo(me._id, 'sc_remove_media_status', answer);
            for (const friend of status.delivered) {
                if (isOnline(friend)) emitTo(friend, 'sc_remove_media_status', answer);
                else push(pendingDeleted, friend, { doc_id: docId, from: me._id, id: status.payload.id });
            }
        });

        socket.on('sc_get_offline_deleted_status', (data) => {
            const me = sender((data || {}).from);
            if (!me) return;
            const removed = pendingDeleted.get(me._id) || [];
            pendingDeleted.delete(me._id);
            socket.emit('sc_get_offline_deleted_status', { err: '0', status: removed });
        });

        socket.on('sc_status_privacy', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const type = String(data.type || 'my_contacts');
            if (!['my_contacts', 'my_contacts_except', 'only_share'].includes(type)) {
                socket.emit('sc_status_privacy', { err: 1, message: 'Unknown privacy type', type: type });
                return;
            }
            const ids = Array.isArray(data.user_ids) ? data.user_ids.map(String) : [];
            privacy.set(me._id, { type: type, user_ids: ids });
            socket.emit('sc_status_privacy', { err: 0, from: me._id, type: type, user_ids: ids });
        });
    });
};
