// Calls area: the signalling between caller and callee (sc_call, sc_call_response, sc_call_ringing,
// sc_call_status, sc_call_retry, disconnect_call), the missed-call message (type 21) the callee gets
// when the caller ends an unanswered call, the call REST paths (/join, /leave,
// /api/agora/token, /api/cancelCallFromNotification) and the channel the Agora stand-in joins.
// Call status: 0 calling, 1 arrived, 2 missed/offline, 3 answered, 5 rejected, 6 ended.
'use strict';

module.exports = (ctx) => {
    const { app, state, emitTo, newId, conversation } = ctx;
    const calls = new Map();    // recordId -> call
    const rooms = new Map();    // room id -> Set of client ids (/join)
    const channels = new Map(); // Agora channel -> Set of uids
    const media = new Map();    // Agora channel -> Map uid -> { muted, camera } as the engine reports them
    state.calls = calls;

    const isOnline = (userId) => state.sockets.has(userId);
    const isOpen = (call) => call.status === '0' || call.status === '1' || call.status === '3';
    const otherParty = (call, userId) => (call.from === userId ? call.to : call.from);

    function busy(userId) {
        for (const call of calls.values()) {
            if (isOpen(call) && (call.from === userId || call.to === userId)) return true;
        }
        return false;
    }

    function offer(call, caller) {
        const offerObject = {
            from: call.from, to: call.to, id: call.id, roomid: call.roomid, recordId: call.recordId,
            type: call.type, call_status: '0', timestamp: call.timestamp, msisdn: caller.msisdn,
            toDocId: call.to + '-' + call.from + '-' + call.id
        };
        if (call.reconnecting) offerObject.reconnecting = 'true';
        emitTo(call.to, 'sc_call', offerObject);
    }

    // A chat message of type 21 from the caller: the chat list shows it as a missed voice or video call.
    function missed(call) {
        const caller = state.users.get(call.from);
        const conv = conversation(call.from, call.to);
        const message = {
            from: call.from, to: call.to, id: call.id, type: '21', payload: '', call_type: call.type, call_status: '2',
            recordId: call.recordId, convId: conv.convId, msisdn: caller ? caller.msisdn : '', timestamp: String(Date.now()),
            secret_type: 'no', doc_id: call.from + '-' + call.to + '-' + call.id, status: '1'
        };
        conv.messages.push(message);
        emitTo(call.to, 'sc_message', message);
    }

    ctx.onConnection((socket, sender) => {
        socket.on('sc_call', (data) => {
            data = data || {};
            const me = sender(data.from);
            const to = String(data.to || '');
            if (!me || !state.users.has(to) || !data.id) return;
            const reconnecting = String(data.reconnecting) === 'true';
            const callConnect = !reconnecting && busy(to) ? 2 : (isOnline(to) ? 1 : 0);
            const call = {
                recordId: newId(), from: me._id, to: to, id: String(data.id), roomid: String(data.roomid || data.id),
                type: String(data.type) === '1' ? '1' : '0', timestamp: String(Date.now()),
                status: callConnect === 2 ? '2' : '0', reconnecting: reconnecting
            };
            calls.set(call.recordId, call);
            emitTo(me._id, 'sc_call_response', {
                err: 0,
                data: {
                    call_connect: String(callConnect), recordId: call.recordId, doc_id: me._id + '-' + to + '-' + call.id,
                    from: me._id, to: to, id: call.id, type: call.type, timestamp: call.timestamp
                }
            });
            if (callConnect !== 2) offer(call, me);
        });

        socket.on('sc_call_status', (data) => {
            data = data || {};
            const me = sender(data.from);
            const call = calls.get(String(data.recordId || ''));
            if (!me || !call || (call.from !== me._id && call.to !== me._id)) return;
            const status = String(data.call_status);
            if (!isOpen(call)) return;
            const unanswered = call.status !== '3';
            call.status = status;
            const other = otherParty(call, me._id);
            emitTo(other, 'sc_call_status', Object.assign({}, data, { from: me._id, to: other, recordId: call.recordId, call_status: status }));
            if (status === '1' && me._id === call.to) {
                emitTo(call.from, 'sc_call_ringing', { from: me._id, to: call.from, recordId: call.recordId });
            }
            // The caller gave up (timeout or cancel) before the callee answered.
            if (unanswered && me._id === call.from && (status === '2' || status === '5')) missed(call);
        });

        socket.on('sc_call_retry', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const call = calls.get(String(data.recordId || ''));
            if (!call || call.from !== me._id) {
                return socket.emit('sc_call_retry', { err: 1, msg: 'Invalid RecordId Id', from: me._id, recordId: String(data.recordId || '') });
            }
            if (call.status !== '0') {
                return socket.emit('sc_call_retry', { err: 1, msg: 'Already Done!', from: me._id, recordId: call.recordId, call_connect: call.status });
            }
            const online = isOnline(call.to);
            if (online) offer(call, me);
            socket.emit('sc_call_retry', { err: 0, from: me._id, recordId: call.recordId, call_connect: online ? '1' : '0' });
        });

        // A user whose last socket goes away leaves their open calls: unanswered ones are missed.
        socket.on('disconnect', () => {
            const id = socket.data.userId;
            if (!id || (state.sockets.get(id) || new Set()).size > 1) return;
            for (const call of calls.values()) {
                if (!isOpen(call) || (call.from !== id && call.to !== id)) continue;
                call.status = call.status === '3' ? '6' : '2';
                const other = otherParty(call, id);
                emitTo(other, 'disconnect_call', { from: id, to: other, id: call.id, recordId: call.recordId, call_status: call.status, type: call.type });
                if (call.status === '2' && id === call.from) missed(call);
            }
        });
    });

    app.post('/join/:room', (req, res) => {
        const room = String(req.params.room);
        if (!rooms.has(room)) rooms.set(room, new Set());
        const clientId = newId();
        rooms.get(room).add(clientId);
        res.json({
            result: 'SUCCESS',
            params: { room_id: room, client_id: clientId, is_initiator: String(req.query.isReceiver) !== 'true' }
        });
    });

    // The clients that joined a room and have not left it.
    app.get('/join/:room', (req, res) => {
        res.json({ room_id: String(req.params.room), clients: Array.from(rooms.get(String(req.params.room)) || []) });
    });

    app.post('/leave/:room/:client', (req, res) => {
        const members = rooms.get(String(req.params.room));
        const left = !!members && members.delete(String(req.params.client));
        if (members && members.size === 0) rooms.delete(String(req.params.room));
        res.json({ result: left ? 'SUCCESS' : 'UNKNOWN_CLIENT' });
    });

    app.get('/api/agora/token', (req, res) => {
        const channel = String(req.query.channel || '');
        if (!channel) return res.json({ err: 1, msg: 'channel required' });
        res.json({ err: 0, channel: channel, token: ctx.b64(channel + ':' + newId()) });
    });

    // The callee rejects from the notification: the caller (user_id) is told the call was declined.
    app.get('/api/cancelCallFromNotification', (req, res) => {
        const roomId = String(req.query.roomid || '');
        const callerId = String(req.query.user_id || '');
        for (const call of calls.values()) {
            if (call.roomid !== roomId || call.from !== callerId || !isOpen(call)) continue;
            call.status = '5';
            emitTo(call.from, 'sc_call_status', { from: call.to, to: call.from, id: call.id, recordId: call.recordId, call_status: '5', type: call.type });
            return res.json({ err: 0, status: 1, roomid: roomId });
        }
        res.json({ err: 1, status: 0, msg: 'No open call' });
    });

    // Agora's channel, as the RtcEngine stand-in sees it.
    app.post('/agora/channel/:channel/join', (req, res) => {
        const name = String(req.params.channel);
        if (!channels.has(name)) channels.set(name, new Set());
        let uid = parseInt(req.query.uid, 10) || 0;
        while (uid === 0 || channels.get(name).has(uid)) uid = 1 + Math.floor(Math.random() * 2147483646);
        channels.get(name).add(uid);
        res.json({ channel: name, uid: uid });
    });

    app.get('/agora/channel/:channel', (req, res) => {
        const name = String(req.params.channel);
        res.json({ channel: name, members: Array.from(channels.get(name) || []), media: Object.fromEntries(media.get(name) || []) });
    });

    app.post('/agora/channel/:channel/media', (req, res) => {
        const name = String(req.params.channel);
        if (!media.has(name)) media.set(name, new Map());
        media.get(name).set(String(req.query.uid), { muted: String(req.query.muted) === 'true', camera: String(req.query.camera || 'front') });
        res.json({ channel: name });
    });

    app.post('/agora/channel/:channel/leave', (req, res) => {
        const members = channels.get(String(req.params.channel));
        if (members) members.delete(parseInt(req.query.uid, 10));
        if (media.has(String(req.params.channel))) media.get(String(req.params.channel)).delete(String(parseInt(req.query.uid, 10)));
        if (members && members.size === 0) channels.delete(String(req.params.channel));
        res.json({ channel: String(req.params.channel) });
    });
};
